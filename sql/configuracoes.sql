-- Local SQLite settings file (configuracoes.db): where the MariaDB server is and the default unit.
CREATE TABLE IF NOT EXISTS tb_bancoDados (
  servidor TEXT NOT NULL,
  porta TEXT NOT NULL,
  nomeBanco TEXT NOT NULL,
  usuario TEXT NOT NULL,
  senha TEXT NOT NULL,
  empresaPadrao INTEGER NOT NULL DEFAULT 1
);

INSERT INTO tb_bancoDados (servidor, porta, nomeBanco, usuario, senha, empresaPadrao)
SELECT 'localhost', '3306', 'bg_gethsemani', 'fluxo', 'fluxo', 1
WHERE NOT EXISTS (SELECT 1 FROM tb_bancoDados);
